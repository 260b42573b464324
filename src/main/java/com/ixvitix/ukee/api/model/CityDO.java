package com.ixvitix.ukee.api.model;

public class CityDO {
}

package com.ixvitix.ukee.api.model;

public class City {
}

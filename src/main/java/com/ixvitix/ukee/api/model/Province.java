/*
 * Province entry with an id, a name and its list of cities; the list field is spelled citys, which
 * also shapes the accessor names getCitys and setCitys.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

public class Province
{
	private long id;
	private String name;
	private List<City> citys;
	
	public List<City> getCitys()
	{
		return citys;
	}
	public long getId()
	{
		return id;
	}
	public String getName()
	{
		return name;
	}
	public void setCitys(List<City> citys)
	{
		this.citys = citys;
	}
	public void setId(long id)
	{
		this.id = id;
	}
	public void setName(String name)
	{
		this.name = name;
	}
}

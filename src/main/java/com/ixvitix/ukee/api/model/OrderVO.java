/*
 * Pairs an order with a charge string returned alongside it; both are held as set, and the charge
 * is never parsed.
 */
package com.ixvitix.ukee.api.model;

public class OrderVO
{
	private OrderDO order;
	private String charge;
	public String getCharge()
	{
		return charge;
	}
	public OrderDO getOrder()
	{
		return order;
	}
	public void setCharge(String charge)
	{
		this.charge = charge;
	}
	public void setOrder(OrderDO order)
	{
		this.order = order;
	}
	
}

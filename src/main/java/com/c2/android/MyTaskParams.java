/*
 * Pairs an endpoint with its parameter string in one object.
 */
package com.c2.android;

public class MyTaskParams
{
	public String endpoint;
	public String params;
	
	public MyTaskParams(String ep, String p) 
	{
		endpoint = ep;
		params = p;
	}
}

/*
 * Serializable pair of strings, a key and a stream address, set directly as public fields.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 
 * 
 * @description：变更后的信息
 * 
 * "security_key":加密信息 "stream_url":直播地址
 *
 */
public class LiveSecurityData implements Serializable {

	private static final long serialVersionUID = -5524180692594299513L;

	/**
	 * Both values are stored exactly as received. Nothing here decodes or checks them.
	 */
	public String security_key;
	public String stream_url;

	@Override
	public String toString() {
		return "LiveSecurityData{" +
				"security_key='" + security_key + '\'' +
				", stream_url='" + stream_url + '\'' +
				'}';
	}
}

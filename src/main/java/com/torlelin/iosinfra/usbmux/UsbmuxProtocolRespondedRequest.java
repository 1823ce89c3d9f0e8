/*
 * Immutable pair that joins a request to the response received for it, so both travel on as one
 * object.
 */
package com.torlelin.iosinfra.usbmux;

public class UsbmuxProtocolRespondedRequest {
	public final UsbmuxProtocolRequest request;
	public final UsbmuxProtocolResponse response;

	public UsbmuxProtocolRespondedRequest(UsbmuxProtocolRequest request, UsbmuxProtocolResponse response) {
		this.request = request;
		this.response = response;
	}
}

/*
 * Pairs an outgoing request with the next inbound message: write stores the request in the shared
 * pending slot, and channelRead turns the next message into a response bundled with that request,
 * or into an event when nothing is pending.
 */
package com.torlelin.iosinfra.usbmux;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

public class UsbmuxProtocolServiceHandler extends UsbmuxProtocolHandler {
	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg)  {
		// Messages of other types pass unchanged to the next handler.
		if ( ! (msg instanceof UsbmuxProtocolMessage)) {
			log.warn("UsbmuxProtocolServiceHandler: Received msg of wrong type");
			ctx.fireChannelRead(msg);
			return;
		}
		
		// Clearing the slot makes only the first message after a request its response; later
		// messages become events.
		UsbmuxProtocolRequest req = pendingRequest.getAndSet(null);
		
		if (req != null) {
			UsbmuxProtocolResponse res = UsbmuxProtocolMessage.convert((UsbmuxProtocolMessage)msg, UsbmuxProtocolResponse.class);
			
			UsbmuxProtocolRespondedRequest resReq = new UsbmuxProtocolRespondedRequest(req, res);
			ctx.fireChannelRead(resReq);

		} else {
			UsbmuxProtocolEvent e = UsbmuxProtocolMessage.convert((UsbmuxProtocolMessage)msg, UsbmuxProtocolEvent.class);
			ctx.fireChannelRead(e);
		}			
	}
	
	@Override
	public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
		if ( ! (msg instanceof UsbmuxProtocolMessage)) {
			log.warn("UsbmuxProtocolServiceHandler: Received msg of wrong type");
			ctx.write(msg, promise);
			return;
		}
		
		UsbmuxProtocolRequest req = UsbmuxProtocolMessage.convert((UsbmuxProtocolMessage)msg, UsbmuxProtocolRequest.class);
		// Only one request is tracked, so a second write before a reply replaces the first, which
		// is logged but still sent.
		UsbmuxProtocolRequest prevReq = pendingRequest.getAndSet(req);
		if (prevReq != null)
			log.warn("UsbmuxProtocolServiceHandler: sending a new request when previous is still pending", new IllegalStateException());

		ctx.write(msg, promise);
	}

}

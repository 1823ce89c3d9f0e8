/*
 * Drives UsbmuxProtocolServiceHandler through an EmbeddedChannel, with requests written outbound
 * and messages written inbound, then checks what the handler passes on.
 */
package com.torlelin.iosinfra.usbmux;

import static org.junit.Assert.*;

import io.netty.channel.embedded.EmbeddedChannel;
import org.junit.Test;

public class UsbmuxProtocolServiceHandlerTest {
	@Test
	public void pairsReplyWithLaterRequestThenPassesEvent() {
		EmbeddedChannel ch = new EmbeddedChannel(new UsbmuxProtocolServiceHandler());
		UsbmuxProtocolRequest later = new UsbmuxProtocolRequest();
		// Two requests in a row; the test expects the later one to be paired with the first reply.
		ch.writeOutbound(new UsbmuxProtocolRequest(), later);
		UsbmuxProtocolMessage reply = new UsbmuxProtocolMessage();
		reply.payload = "ok";
		// The second plain message is expected to come out as an event rather than a paired reply.
		ch.writeInbound(reply, new UsbmuxProtocolMessage());
		UsbmuxProtocolRespondedRequest r = ch.readInbound();
		assertSame(later, r.request);
		// The reply's payload is expected to carry over into the response.
		assertEquals("ok", r.response.payload);
		assertTrue(ch.readInbound() instanceof UsbmuxProtocolEvent);
	}

	@Test
	public void passesOtherObjectsUnchanged() {
		EmbeddedChannel ch = new EmbeddedChannel(new UsbmuxProtocolServiceHandler());
		// A string is neither a message nor a request, so it should pass through in each direction
		// unchanged.
		ch.writeInbound("in");
		ch.writeOutbound("out");
		assertEquals("in", ch.readInbound());
		assertEquals("out", ch.readOutbound());
	}
}

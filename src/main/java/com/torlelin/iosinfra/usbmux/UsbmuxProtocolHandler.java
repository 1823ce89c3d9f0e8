/*
 * Abstract Netty duplex handler base that gives subclasses a shared logger and a slot holding at
 * most one request that is waiting for its reply.
 */
package com.torlelin.iosinfra.usbmux;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;
import java.util.concurrent.atomic.AtomicReference;

public abstract class UsbmuxProtocolHandler extends ChannelDuplexHandler {
	protected static final InternalLogger log = InternalLoggerFactory.getInstance(UsbmuxProtocolHandler.class);
	/**
	 * Atomic, so a subclass can set or take-and-clear the waiting request in one step.
	 */
	protected final AtomicReference<UsbmuxProtocolRequest> pendingRequest = new AtomicReference<>();
}

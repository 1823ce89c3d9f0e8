/*
 * A message carries one untyped payload, and convert turns any message into a chosen subtype that
 * shares the same payload.
 */
package com.torlelin.iosinfra.usbmux;

public class UsbmuxProtocolMessage {
	public Object payload;

	public static <T extends UsbmuxProtocolMessage> T convert(UsbmuxProtocolMessage msg, Class<T> type) {
		// If the message is already of that type, the same object is returned, not a copy.
		if (type.isInstance(msg))
			return type.cast(msg);
		try {
			// The target type needs an accessible no-argument constructor; any reflective failure
			// is rethrown as IllegalArgumentException.
			T t = type.getDeclaredConstructor().newInstance();
			t.payload = msg.payload;
			return t;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}

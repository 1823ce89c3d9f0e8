/*
 * Subtype of the message class that adds no members and only marks events by type.
 */
package com.torlelin.iosinfra.usbmux;

public class UsbmuxProtocolEvent extends UsbmuxProtocolMessage {
}

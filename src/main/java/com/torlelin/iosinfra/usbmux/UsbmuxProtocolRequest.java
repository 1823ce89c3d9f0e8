/*
 * Subtype of the message class that adds no members and only marks outbound requests by type.
 */
package com.torlelin.iosinfra.usbmux;

public class UsbmuxProtocolRequest extends UsbmuxProtocolMessage {
}

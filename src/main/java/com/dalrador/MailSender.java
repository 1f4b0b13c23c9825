package com.dalrador;

/**
 * The mail sender that each ByteArrayDataSource keeps as its parent.
 */
final class MailSender {
}

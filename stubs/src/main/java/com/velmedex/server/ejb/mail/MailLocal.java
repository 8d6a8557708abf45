package com.velmedex.server.ejb.mail;

/**
 * Stand-in for the comet server's MailLocal, so that this module runs outside the server.
 */
public interface MailLocal {

    /**
     * The outcome of sending a mail.
     */
    enum SentStatus {
        SENT, FAILED
    }

    SentStatus mailIt(String from, String to, String subject, String text);
}

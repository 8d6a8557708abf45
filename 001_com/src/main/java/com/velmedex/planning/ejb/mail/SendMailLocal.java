package com.velmedex.planning.ejb.mail;

import com.velmedex.server.ejb.mail.MailLocal;

import javax.ejb.Local;

/**
 * The stateless session bean interface for sending mails 
 * with comet tools.
 */
@Local
public interface SendMailLocal
{

  /**
   * Sends one mail to a single recipient and reports the outcome as a MailLocal.SentStatus.
   */
  public MailLocal.SentStatus mailIt(String fromAddress, String subject,
    String content, String recipient);
}

/*
 * Stateless bean that forwards a mail request to the mail service from the service locator,
 * reordering its arguments to sender, recipient, subject, text.
 */
package com.velmedex.planning.ejb.mail;

import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.mail.MailLocal;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class SendMailBean implements SendMailLocal
{
    @EJB
    private ServiceLocator serviceLocator;

    @Override
    public MailLocal.SentStatus mailIt(String from, String subject, String textmessage, String to)
    {
        return serviceLocator.getMailLocal().mailIt(from, to, subject, textmessage);
    }

}

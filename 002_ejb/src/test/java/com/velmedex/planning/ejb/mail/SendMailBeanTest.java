/*
 * Sends one mail through the mail bean and checks both the SENT status it returns and what the
 * stubbed mail service received: two addresses, a subject and a body.
 */
package com.velmedex.planning.ejb.mail;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.ejb.mail.MailLocal;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import stubs.services.MailBean;

public class SendMailBeanTest {

    @Test
    public void mailJob() throws Exception {
        SendMailLocal mail = Deployed.bean("SendMailBean", SendMailLocal.class);
        MailBean server = Deployed.service(MailBean.JNDI, MailBean.class);

        assertEquals(MailLocal.SentStatus.SENT,
                mail.mailIt("desk@hooli.test", "Proof ready", "Page 4 is ready.", "emil@hooli.test"));
        // The service records the last argument of mailIt second, after the first address and
        // ahead of the subject and body.
        assertEquals(Collections.singletonList(Arrays.asList("desk@hooli.test", "emil@hooli.test", "Proof ready", "Page 4 is ready.")),
                server.mails);
    }
}

package stubs.services;

import com.velmedex.server.ejb.mail.MailLocal;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the comet server's MailBean, so that this module runs outside the server.
 * Sends no mail: it records each mail it would send.
 */
public class MailBean implements MailLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/MailBean!com.velmedex.server.ejb.mail.MailLocal";

    /** The mails sent, in order, each as [from, to, subject, text]. */
    public final List<List<String>> mails = new CopyOnWriteArrayList<>();

    /** Records the mail when sender and recipient are addresses (hold an @); FAILED otherwise. */
    @Override
    public SentStatus mailIt(String from, String to, String subject, String text) {
        if (from == null || !from.contains("@") || to == null || !to.contains("@")) {
            return SentStatus.FAILED;
        }
        mails.add(Arrays.asList(from, to, subject, text));
        return SentStatus.SENT;
    }
}

/*
 * Each test swaps standard output for a buffer through printed, runs one sample's main, and then
 * checks the captured text with contains or with regular expressions. The (?s) flag lets .* span
 * lines, and \s* between tags accepts any indentation or line breaks the marshaller writes.
 * Attribute order inside each pattern is fixed, so a marshaller that orders attributes differently
 * fails these tests.
 */
package evtetor;

import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.config.ParametersConfig;
import com.velmedex.planning.ejb.gui.ContextMenu;
import com.velmedex.planning.ejb.gui.TestMarshalling;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs each sample program as its users do, through main, and checks the sample's values in the
 * XML it prints.
 */
public class SampleProgramsTest {

    /**
     * Lets printed take a lambda around main; a Runnable could not throw main's checked
     * exceptions.
     */
    private interface Program {
        void run() throws Exception;
    }

    private static String printed(Program program) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, and UTF-8 here matches the decoding in the return, so non-ASCII text
        // reads back unchanged.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            program.run();
        } finally {
            // Restored in finally, so a sample that throws does not leave later tests printing
            // into this buffer.
            System.setOut(out);
        }
        return buffer.toString("UTF-8");
    }

    @Test
    public void evteTorPrintsTheBriefingEntity() throws Exception {
        String xml = printed(() -> EvteTor.main(new String[0]));
        assertTrue(xml, xml.contains("<pluginConfig name=\"BriefingConfiguration.xml\" type=\"BriefingConfiguration\""));
        // The read-only entity must be the first child of briefing, with only whitespace between
        // the tags.
        assertTrue(xml, xml.matches("(?s).*<cfg:briefing>\\s*<cfg:readOnlyEntities>\\s*"
                + "<cfg:entity entityId=\"entityIDDD\" model=\"modelAio\"/>.*"));
    }

    @Test
    public void testMarshallingPrintsTheGuiWindow() throws Exception {
        String xml = printed(() -> TestMarshalling.main(new String[0]));
        // The window must be the only child of gui, with its attributes in exactly this order.
        assertTrue(xml, xml.matches("(?s).*<gui>\\s*<window title=\"title\" width=\"930\" height=\"900\" "
                + "saveButton=\"save\" cancelButton=\"cancel\"/>\\s*</gui>.*"));
    }

    @Test
    public void parametersConfigPrintsTheThreeGroups() throws Exception {
        String xml = printed(() -> ParametersConfig.main(new String[0]));
        // The three parameters of group1 must follow one another, with sorts 2, 3 and 4.
        assertTrue(xml, xml.matches("(?s).*<cfg:group name=\"group1\" translation=\"transl1\">\\s*"
                + "<cfg:parameter name=\"param1\" sort=\"2\"/>\\s*<cfg:parameter name=\"param2\" sort=\"3\"/>\\s*"
                + "<cfg:parameter name=\"param3\" sort=\"4\"/>.*"));
        // Only the presence of group2 is checked, not its parameters.
        assertTrue(xml, xml.contains("<cfg:group name=\"group2\" translation=\"transl2\">"));
        assertTrue(xml, xml.matches("(?s).*<cfg:group name=\"group3\" translation=\"transl3\">\\s*"
                + "<cfg:parameter name=\"param5\" sort=\"2\"/>.*"));
    }

    @Test
    public void contextMenuPrintsItsItem() throws Exception {
        String xml = printed(() -> ContextMenu.main(new String[0]));
        // The same output must carry both the plugin configuration header and the context menu
        // item.
        assertTrue(xml, xml.contains("<pluginConfig name=\"demo.xml.instance\" type=\"ContextMenu\""));
        assertTrue(xml, xml.matches("(?s).*<contextmenu controller=\"testController\">\\s*<item action=\"action\" "
                + "controller=\"controller\" enabled=\"true\" icon=\"icon.gif\" identifier=\"identifier\" "
                + "pluginName=\"pluginMappedName\" showLabel=\"true\" sort=\"0\" translation=\"labelFromTranslation\"/>.*"));
    }
}

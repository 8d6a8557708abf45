package com.velmedex.planning.ejb.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * Values of an editor whose attributes are unset or not numeric still compare and hash.
 */
public class ValueTest {

    private static Value value(String identifier, String text) {
        Value value = new Value();
        value.setIdentifier(identifier);
        value.setValue(text);
        return value;
    }

    @Test
    public void valuesWithUnsetOrNamedIdentifiersCompareAndHash() {
        Value unset = new Value();
        Value red = value("red", "Red");

        assertFalse(unset.equals(red));
        assertEquals(2, new HashSet<>(Arrays.asList(unset, red, value("red", "Red"))).size());
    }
}

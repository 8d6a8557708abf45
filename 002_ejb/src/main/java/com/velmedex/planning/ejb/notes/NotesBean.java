/*
 * Stateless bean that reads, changes and deletes annotation notes, adding each note's parent
 * position to read and change results. Notes come from the facade or the AMF service.
 * getParentsXYforNote then loads the document's spreads once and, for each note and each spread,
 * fetches that spread's groups or frames to copy the parent's X and Y onto the note. Errors are
 * logged, not thrown. The reading methods return null or a partly filled list, and deletion
 * returns only the notes it removed.
 */
package com.velmedex.planning.ejb.notes;

import com.velmedex.planning.ejb.frames.FramesBean;
import com.velmedex.planning.ejb.groups.GroupsBean;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.planning.ejb.spreads.ServerSpread;
import com.velmedex.planning.ejb.spreads.SpreadsLocal;
import com.velmedex.server.ejb.amf.result.AMFElement;
import com.velmedex.server.ejb.amf.result.AMFGroup;
import com.velmedex.server.ejb.xml.note.Note;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * Notes Bean that reads and writes annotation notes
 */
@Local(NotesLocal.class)
@Stateless
public class NotesBean implements NotesLocal
{

    /**
     * Reference type values that select a group parent or a frame parent. Notes of any other type
     * keep their parent coordinates unset.
     */
    private static final String GROUP = "group";
    private static final String FRAME = "frame";
    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private GroupsBean groupsBean;
    @EJB
    private FramesBean framesBean;
    @EJB
    private SpreadsLocal spreadsBean;

    @Override
    public List<Note> getNotesList(String sessionID, String documentID, String noteID)
    {
        // If the facade throws, null is returned. If the coordinate step throws, result is already
        // set, so the notes come back with whatever coordinates were set before the failure.
        List<Note> result = null;
        try
        {
            // fetch the notes from the facade
            result = serviceLocator.getFacade().getNotes(sessionID, documentID, noteID);

            // get X, Y of Parents
            getParentsXYforNote(sessionID, documentID, result);
        }
        catch (final ServerException e)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return result;
    }

    /**
     * Get the Parent group or element for a note
     * 
     * @param sessionId
     * @param documentId
     * @param notes
     * @throws ServerException
     */
    private void getParentsXYforNote(String sessionId, String documentId, List<Note> notes) throws ServerException
    {
        if (notes == null || notes.isEmpty())
        {
            return;
        }
        // Spreads are loaded once per call and shared by all notes, but each note still costs one
        // group or frame fetch per spread.
        final List<ServerSpread> spreadList = spreadsBean.getSpreadsList(sessionId, documentId, "", 0, 0, false);

        if (null != spreadList)
        {
            for (final Note note : notes)
            {
                setSpreadParentCoordinates(sessionId, documentId, spreadList, note);
            }
        }
    }

    // looks up the note's parent group or frame on every spread
    private void setSpreadParentCoordinates(String sessionId, String documentId, List<ServerSpread> spreadList, Note note)
    {
        // The loop does not stop on a match, so when several spreads hold a matching parent, the
        // last spread's coordinates win.
        for (final ServerSpread spread : spreadList)
        {
            if (note.getReference().getType().equals(GROUP))
            {
                setParentInfoForGroupNote(sessionId, documentId, note, spread);
            }
            else if (note.getReference().getType().equals(FRAME))
            {
                setParentInfoForElementNote(sessionId, documentId, note, spread);
            }

        }
    }

    private void setParentInfoForGroupNote(String sessionId, String documentId, final Note note, final ServerSpread spread)
    {
        final List<AMFGroup> groups = groupsBean.getGroupsList(sessionId, documentId, spread.getSpreadId());
        if (null != groups)
        {
            for (final AMFGroup group : groups)
            {
                // Group ids are compared as strings: a parent group "12" matches id 12 through
                // Integer.toString. The group must also belong to the current spread.
                if (note.getParentIDs().getGroup().equals(Integer.toString(group.getId())) && group.getParents_spreadID() == spread.getSpreadId())
                {
                    note.setParentX(group.getX());
                    note.setParentY(group.getY());
                    break;
                }
            }
        }
    }

    private void setParentInfoForElementNote(String sessionId, String documentId, final Note note, final ServerSpread spread)
    {
        final List<AMFElement> elements = framesBean.getFramesList(sessionId, documentId, spread.getSpreadId());
        if (null != elements)
        {
            for (final AMFElement element : elements)
            {
                // Frames are matched by id alone, with no check of the frame's spread.
                if (note.getParentIDs().getFrame().equals(Integer.toString(element.getId())))
                {
                    note.setParentX(element.getX());
                    note.setParentY(element.getY());
                    break;
                }
            }
        }
    }

    @Override
    public List<Note> notesApplyChanges(String sessionID, String documentID, Note[] arrayOfNotes)
    {
        List<Note> result = null;
        try
        {
            // The AMF service returns the notes after the changes are applied, and these get
            // parent coordinates the same way as in getNotesList.
            result = serviceLocator.getAmfLocal().notes_applyChanges(sessionID, documentID, arrayOfNotes);
            // get X, Y of Parents
            getParentsXYforNote(sessionID, documentID, result);
        }
        catch (final ServerException e)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return result;
    }

    @Override
    public List<Note> deleteNotes(String sessionID, List<Note> notesToDelete)
    {

        final List<Note> result = new ArrayList<Note>();

        for (final Note note : notesToDelete)
        {
            try
            {
                // Each note is deleted on its own, with the document id taken from its parent IDs,
                // so one call can delete notes from several documents.
                final int deletedCount = serviceLocator.getAmfLocal().deleteNote(sessionID, note.getParentIDs().getDocument(), note.getId());
                // Only a positive deletion count adds the note to the result. For three notes
                // where the second fails or deletes nothing, the first and third come back.
                if (deletedCount > 0)
                {
                    result.add(note);
                }
            }
            catch (final ServerException e)
            {
                // A failed deletion is logged and the loop goes on with the next note.
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return result;
    }

}

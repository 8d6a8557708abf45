package com.velmedex.planning.ejb.notes;

import com.velmedex.server.ejb.xml.note.Note;

import java.util.List;

/**
 * Local interface to interact with the notes-module. Might be replaced by the
 * normal requests, but atm kept to keep backward compatibility. Should be used
 * for internal calls.
 */
public interface NotesLocal
{

  /**
   * Returns the notes of the given type and shoot.
   * 
   * @param cid is the client-id of the owner.
   * @param shootId - the id of the shoot/documentIdentifier.
   * @param mid - the matchcode.
   * @return the notes
   */
  List<Note> getNotesList(String cid, String shootId, String mid);

  /**
   * Uses the given notes and updates existing notes according to the matching
   * identifiers.
   * 
   * @param cid is the clientidentifier of the owner.
   * @param sid is the session key.
   * @param notes are the notes to update, if they exists in the database.
   * @return the new note.
   */
  List<Note> notesApplyChanges(String cid, String sid, Note[] notes);

  /**
   * Deletes the given notes, if they exists in the database.
   * 
   * @param cid
   * @param notes
   * @return
   */
  List<Note> deleteNotes(String cid, List<Note> notes);
}

package com.calnolin.models.sqlite;

/**
 * Type of the SQLite URI matcher field that MobiModelsContentProvider declares. The provider
 * matches its URIs with an android.content.UriMatcher and never sets or reads that field, so this
 * type has no members.
 */
public class SQLiteUriMatcher {
}

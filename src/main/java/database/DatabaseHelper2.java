package database;

import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Joins the SQLCipher open helper with DatabaseCallback; concrete subclasses implement both.
 */
public
abstract class DatabaseHelper2
extends SQLiteOpenHelper
implements DatabaseCallback
{
}

/*
 * Abstract SQLCipher open helper that also takes on DatabaseCallback; its constructor passes every
 * argument unchanged to SQLiteOpenHelper.
 */
package database;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public
abstract class DatabaseHelper2
extends SQLiteOpenHelper
implements DatabaseCallback
{
    public DatabaseHelper2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}

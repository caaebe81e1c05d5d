package l1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Thin name for androidx.room.util.TableInfo (and a_3 for TableInfo.Column): equality and text are
 * the real TableInfo's.
 */
public final class a_2 {
    public final TableInfo info;

    public a_2(String name, Map<String, a_3> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, a_3> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    private a_2(TableInfo info) {
        this.info = info;
    }

    public static a_2 a(SupportSQLiteDatabase db, String tableName) {
        return new a_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && this.info.equals(((a_2) other).info);
    }

    @Override
    public int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return this.info.toString();
    }

    public static final class a_3 {
        public final TableInfo.Column column;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}

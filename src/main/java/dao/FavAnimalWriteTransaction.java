/*
 * Runs one write for a single FavAnimal on a given connection. Kind 0 deletes it by id and then
 * queries changes(); any other kind inserts it into favanimals and ignores a duplicate id. Each
 * statement is closed on success and on failure before the next step runs, and Unit is returned.
 */
package dao;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.b2_2;
import com.rensavex.animals.ringtone.data.model.FavAnimal;

import kotlin.jvm.functions.Function1;

public final class FavAnimalWriteTransaction implements Function1 {
    public final int kind;
    public final FavAnimal animal;
    public final AnimalDatabaseDao dao;

    public FavAnimalWriteTransaction(AnimalDatabaseDao animalDatabaseDao, FavAnimal favAnimal, int i) {
        this.kind = i;
        this.dao = animalDatabaseDao;
        this.animal = favAnimal;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                O0.a_2 _connection = (O0.a_2) obj;
                m6.h_2.f("_connection", _connection);
                FavAnimalDeleteAdapter _deleteAdapter = this.dao.favAnimalDeleter;
                FavAnimal item = this.animal;
                O0.c_2 _stmt = _connection.m0("DELETE FROM `favanimals` WHERE `id` = ?");
                try {
                    _deleteAdapter.a(_stmt, item);
                    _stmt.e0();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // closes the statement, keeping the failure as the cause
                        b2_2.a(_stmt, e);
                    }
                }
                // Closing the delete here means the changes() query below is prepared only after
                // the delete has finished.
                b2_2.a(_stmt, null);
                // In SQLite, changes() counts the rows touched by the last completed INSERT,
                // UPDATE or DELETE on this connection, so it has to run here, on the same
                // connection.
                O0.c_2 _stmt2 = _connection.m0("SELECT changes()");
                try {
                    _stmt2.e0();
                    _stmt2.O(0);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        b2_2.a(_stmt2, e);
                    }
                }
                b2_2.a(_stmt2, null);
                return Unit.INSTANCE;
            default:
                O0.a_2 _connection2 = (O0.a_2) obj;
                m6.h_2.f("_connection", _connection2);
                // animalInserter is variant 0 of AnimalInsertAdapter, which fills a FavAnimal's
                // values in the column order of the statement below.
                AnimalInsertAdapter _insertAdapter = this.dao.animalInserter;
                FavAnimal entity = this.animal;
                // This SQL must match variant 0's b() text in its columns and their order, because
                // that adapter's a() fills positions 1 to 7 in that order.
                O0.c_2 _stmt3 = _connection2.m0("INSERT OR IGNORE INTO `favanimals` (`id`,`animal_name`,`audio`,`card_image`,`wikipediaLink`,`wallpapers`,`category_id`) VALUES (?,?,?,?,?,?,?)");
                try {
                    _insertAdapter.a(_stmt3, entity);
                    _stmt3.e0();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        b2_2.a(_stmt3, e);
                    }
                }
                b2_2.a(_stmt3, null);
                return Unit.INSTANCE;
        }
    }
}

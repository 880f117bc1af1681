/*
 * Hands a whole list, together with the connection, to one DAO adapter's e method. Kind 0 uses the
 * category adapter, and any other kind uses the variant-1 adapter, whose SQL writes Animal rows
 * into animals and replaces rows with the same id.
 */
package dao;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class InsertListTransaction implements Function1 {
    public final int kind;
    public final AnimalDatabaseDao dao;
    public final ArrayList list;

    public InsertListTransaction(AnimalDatabaseDao animalDatabaseDao, ArrayList arrayList, int i) {
        this.kind = i;
        this.dao = animalDatabaseDao;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                O0.a_2 _connection = (O0.a_2) obj;
                m6.h_2.f("_connection", _connection);
                this.dao.categoryInserter.e(_connection, this.list);
                return Unit.INSTANCE;
            default:
                O0.a_2 _connection2 = (O0.a_2) obj;
                m6.h_2.f("_connection", _connection2);
                this.dao.favAnimalInserter.e(_connection2, this.list);
                return Unit.INSTANCE;
        }
    }
}

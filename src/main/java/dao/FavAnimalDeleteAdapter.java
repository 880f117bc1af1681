/*
 * Supplies only a favourite's id, filling the single placeholder of the delete-by-id statement.
 */
package dao;

import com.rensavex.animals.ringtone.data.model.FavAnimal;

public final class FavAnimalDeleteAdapter extends F0.c_2 {
    @Override
    public void a(O0.c_2 statement, Object value) {
        FavAnimal entity = (FavAnimal) value;
        m6.h_2.f("statement", statement);
        statement.c(1, (long) entity.getId());
    }
}

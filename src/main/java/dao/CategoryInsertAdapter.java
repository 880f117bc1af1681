/*
 * Supplies a category's id and name as positions 1 and 2 of an insert that replaces any stored
 * category with the same id.
 */
package dao;

import com.rensavex.animals.ringtone.data.model.Category;

public final class CategoryInsertAdapter extends F0.c_2 {
    @Override
    public final void a(O0.c_2 statement, Object value) {
        Category entity = (Category) value;
        m6.h_2.f("statement", statement);
        statement.c(1, (long) entity.getId());
        statement.P(2, entity.getCategory_name());
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `categories` (`id`,`category_name`) VALUES (?,?)";
    }
}

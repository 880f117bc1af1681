/*
 * Turns an Animal or a FavAnimal into the seven values of an insert statement and supplies the
 * matching SQL text, with variant choosing the table. Variant 0 serves favanimals, and any other
 * variant serves animals. The positions filled in a() must follow the column list that b()
 * returns.
 */
package dao;

import com.google.gson.Gson;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.FavAnimal;

public final class AnimalInsertAdapter extends F0.c_2 {
    public final int variant;
    public final AnimalDatabaseDao database;

    public AnimalInsertAdapter(AnimalDatabaseDao animalDatabaseDao, int i) {
        this.variant = i;
        this.database = animalDatabaseDao;
    }

    /**
     * Passing a different entity type from the one the variant expects fails with a
     * ClassCastException at the cast.
     */
    @Override
    public final void a(O0.c_2 statement, Object value) {
        switch (this.variant) {
            case 0:
                FavAnimal entity = (FavAnimal) value;
                m6.h_2.f("statement", statement);
                statement.c(1, (long) entity.getId());
                statement.P(2, entity.getAnimal_name());
                // For favanimals, audio goes to position 3 and card_image to 4, with wikipediaLink
                // at 5, matching that table's column list.
                statement.P(3, entity.getAudio());
                statement.P(4, entity.getCard_image());
                statement.P(5, entity.getWikipediaLink());
                // Wallpapers are stored as one JSON string, made by the Gson held in the DAO
                // converter's target.
                String jSONString = ((Gson) this.database.converter.target).toJson(entity.getWallpapers());
                if (jSONString == null) {
                    statement.D();
                } else {
                    statement.P(6, jSONString);
                }
                statement.c(7, (long) entity.getCategory_id());
                break;
            default:
                Animal entity2 = (Animal) value;
                m6.h_2.f("statement", statement);
                statement.c(1, (long) entity2.getId());
                statement.P(2, entity2.getAnimal_name());
                // In the animals column list, wikipediaLink comes third, ahead of audio and
                // card_image, so this branch's order differs from the one above.
                statement.P(3, entity2.getWikipediaLink());
                statement.P(4, entity2.getAudio());
                statement.P(5, entity2.getCard_image());
                String jSONString2 = ((Gson) this.database.converter.target).toJson(entity2.getWallpapers());
                if (jSONString2 == null) {
                    statement.D();
                } else {
                    statement.P(6, jSONString2);
                }
                statement.c(7, (long) entity2.getCategory_id());
                break;
        }
    }

    @Override
    public String b() {
        switch (this.variant) {
            case 0:
                // INSERT OR IGNORE leaves an existing favourite with the same id unchanged, while
                // the INSERT OR REPLACE below overwrites an existing animal row.
                return "INSERT OR IGNORE INTO `favanimals` (`id`,`animal_name`,`audio`,`card_image`,`wikipediaLink`,`wallpapers`,`category_id`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `animals` (`id`,`animal_name`,`wikipediaLink`,`audio`,`card_image`,`wallpapers`,`category_id`) VALUES (?,?,?,?,?,?,?)";
        }
    }
}

/*
 * Holds the database handle, a shared converter and four statement adapters built around this DAO,
 * which the transaction classes reach through these fields.
 */
package dao;

import F0.I_2;

import webview.features.AdapterDelegate;

public final class AnimalDatabaseDao {
    public final AnimalInsertAdapter animalInserter;
    public final AdapterDelegate converter;
    public final I_2 database;
    public final CategoryInsertAdapter categoryInserter;
    public final AnimalInsertAdapter favAnimalInserter;
    public final FavAnimalDeleteAdapter favAnimalDeleter;

    public AnimalDatabaseDao(I_2 __db) {
        m6.h_2.f("__db", __db);
        this.converter = new AdapterDelegate(9);
        this.database = __db;
        // Variant 0 writes FavAnimal rows into favanimals and variant 1 writes Animal rows into
        // animals, whatever these two field names suggest.
        this.animalInserter = new AnimalInsertAdapter(this, 0);
        this.favAnimalInserter = new AnimalInsertAdapter(this, 1);
        this.categoryInserter = new CategoryInsertAdapter();
        this.favAnimalDeleter = new FavAnimalDeleteAdapter();
    }
}

package dao;

import kotlin.Unit;

import app.ringtone.ui.WallpaperAdapter;

import app.ui.fragment.MyCreativeFragment;

import android.view.View;

import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.FavAnimal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 reads one animal by id and kind 1 reads one favourite by id. kind 2 reads the animals in
 * one category. Any other kind, set only by the adapter constructor, handles a wallpaper click.
 */
public final class QueryAnimalByIdTransaction implements Function1 {
    public final int kind;
    public final int key;
    public final Object owner;

    /**
     * The key is the bound query parameter, either an id or a category id.
     */
    public QueryAnimalByIdTransaction(int i, AnimalDatabaseDao animalDatabaseDao, int i2) {
        this.kind = i2;
        this.key = i;
        this.owner = animalDatabaseDao;
    }

    /**
     * Here the key is the position in the adapter's items list.
     */
    public QueryAnimalByIdTransaction(WallpaperAdapter wallpaperAdapter, int i) {
        this.kind = 3;
        this.owner = wallpaperAdapter;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit;
            switch (this.kind) {
                /* kinds 0-2 are the hand-held Room DAO queries; Room 2.6 generates them from dao/AnimalDatabaseDao.kt:
                case 0:
                    int i = this.key;
                    AnimalDatabaseDao animalDatabaseDao = (AnimalDatabaseDao) this.owner;
                    O0.a_2 _connection = (O0.a_2) obj;
                    m6.h_2.f("_connection", _connection);
                    O0.c_2 _stmt = _connection.m0("SELECT * FROM animals WHERE id = ?");
                    try {
                        // Parameter indices start at 1.
                        _stmt.c(1, i);
                        int _columnIndexOfId = F0_2.g(_stmt, "id");
                        int _columnIndexOfAnimalName = F0_2.g(_stmt, "animal_name");
                        int _columnIndexOfWikipediaLink = F0_2.g(_stmt, "wikipediaLink");
                        int _columnIndexOfAudio = F0_2.g(_stmt, "audio");
                        int _columnIndexOfCardImage = F0_2.g(_stmt, "card_image");
                        int _columnIndexOfWallpapers = F0_2.g(_stmt, "wallpapers");
                        int _columnIndexOfCategoryId = F0_2.g(_stmt, "category_id");
                        // Only the first row is read. If no row matches, the result stays null.
                        boolean _tmp = _stmt.e0();
                        Animal _result = null;
                        if (_tmp) {
                            int _tmpId = (int) _stmt.O(_columnIndexOfId);
                            String _tmpAnimalName = _stmt.i(_columnIndexOfAnimalName);
                            String _tmpWikipediaLink = _stmt.i(_columnIndexOfWikipediaLink);
                            String _tmpAudio = _stmt.i(_columnIndexOfAudio);
                            String _tmpCardImage = _stmt.i(_columnIndexOfCardImage);
                            String _tmpWallpapers = _stmt.a0(_columnIndexOfWallpapers) ? null : _stmt.i(_columnIndexOfWallpapers);
                            List c = animalDatabaseDao.converter.parseWallpapers(_tmpWallpapers);
                            if (c == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.rensavex.animals.ringtone.`data`.model.Wallpaper>', but it was NULL.");
                            }
                            // The argument order is wikipediaLink, audio, card_image to match the
                            // Animal constructor.
                            _result = new Animal(_tmpId, _tmpAnimalName, _tmpWikipediaLink, _tmpAudio, _tmpCardImage, c, (int) _stmt.O(_columnIndexOfCategoryId));
                        }
                        // The caller must handle a null result for a missing id.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                case 1:
                    int i2 = this.key;
                    AnimalDatabaseDao animalDatabaseDao2 = (AnimalDatabaseDao) this.owner;
                    O0.a_2 _connection2 = (O0.a_2) obj;
                    m6.h_2.f("_connection", _connection2);
                    O0.c_2 _stmt2 = _connection2.m0("SELECT * FROM favanimals WHERE id = ?");
                    try {
                        _stmt2.c(1, (long) i2);
                        int _columnIndexOfId2 = F0_2.g(_stmt2, "id");
                        int _columnIndexOfAnimalName2 = F0_2.g(_stmt2, "animal_name");
                        int _columnIndexOfAudio2 = F0_2.g(_stmt2, "audio");
                        int _columnIndexOfCardImage2 = F0_2.g(_stmt2, "card_image");
                        int _columnIndexOfWikipediaLink2 = F0_2.g(_stmt2, "wikipediaLink");
                        int _columnIndexOfWallpapers2 = F0_2.g(_stmt2, "wallpapers");
                        int _columnIndexOfCategoryId2 = F0_2.g(_stmt2, "category_id");
                        // If no favourite has this id, null is returned.
                        boolean _tmp8 = _stmt2.e0();
                        FavAnimal _result2 = null;
                        if (_tmp8) {
                            int _tmpId2 = (int) _stmt2.O(_columnIndexOfId2);
                            String _tmpAnimalName2 = _stmt2.i(_columnIndexOfAnimalName2);
                            String _tmpAudio2 = _stmt2.i(_columnIndexOfAudio2);
                            String _tmpCardImage2 = _stmt2.i(_columnIndexOfCardImage2);
                            String _tmpWikipediaLink2 = _stmt2.i(_columnIndexOfWikipediaLink2);
                            String _tmpWallpapers2 = _stmt2.a0(_columnIndexOfWallpapers2) ? null : _stmt2.i(_columnIndexOfWallpapers2);
                            List c2 = animalDatabaseDao2.converter.parseWallpapers(_tmpWallpapers2);
                            if (c2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.rensavex.animals.ringtone.`data`.model.Wallpaper>', but it was NULL.");
                            }
                            // FavAnimal takes audio and card_image before wikipediaLink.
                            _result2 = new FavAnimal(_tmpId2, _tmpAnimalName2, _tmpAudio2, _tmpCardImage2, _tmpWikipediaLink2, c2, (int) _stmt2.O(_columnIndexOfCategoryId2));
                        }
                        return _result2;
                    } finally {
                        _stmt2.close();
                    }
                case 2:
                    int i3 = this.key;
                    AnimalDatabaseDao animalDatabaseDao3 = (AnimalDatabaseDao) this.owner;
                    O0.a_2 _connection3 = (O0.a_2) obj;
                    m6.h_2.f("_connection", _connection3);
                    // A category can match many rows. An unknown category gives an empty list.
                    O0.c_2 _stmt3 = _connection3.m0("SELECT * FROM animals WHERE category_id = ?");
                    try {
                        _stmt3.c(1, (long) i3);
                        int _columnIndexOfId3 = F0_2.g(_stmt3, "id");
                        int _columnIndexOfAnimalName3 = F0_2.g(_stmt3, "animal_name");
                        int _columnIndexOfWikipediaLink3 = F0_2.g(_stmt3, "wikipediaLink");
                        int _columnIndexOfAudio3 = F0_2.g(_stmt3, "audio");
                        int _columnIndexOfCardImage3 = F0_2.g(_stmt3, "card_image");
                        int _columnIndexOfWallpapers3 = F0_2.g(_stmt3, "wallpapers");
                        int _columnIndexOfCategoryId3 = F0_2.g(_stmt3, "category_id");
                        ArrayList arrayList = new ArrayList();
                        // Each row becomes an Animal, and a null wallpaper list aborts the read.
                        while (_stmt3.e0()) {
                            int _tmpId = (int) _stmt3.O(_columnIndexOfId3);
                            String _tmpAnimalName = _stmt3.i(_columnIndexOfAnimalName3);
                            String _tmpWikipediaLink = _stmt3.i(_columnIndexOfWikipediaLink3);
                            String _tmpAudio = _stmt3.i(_columnIndexOfAudio3);
                            String _tmpCardImage = _stmt3.i(_columnIndexOfCardImage3);
                            String _tmp2 = _stmt3.a0(_columnIndexOfWallpapers3) ? null : _stmt3.i(_columnIndexOfWallpapers3);
                            List c = animalDatabaseDao3.converter.parseWallpapers(_tmp2);
                            if (c == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.rensavex.animals.ringtone.`data`.model.Wallpaper>', but it was NULL.");
                            }
                            arrayList.add(new Animal(_tmpId, _tmpAnimalName, _tmpWikipediaLink, _tmpAudio, _tmpCardImage, c, (int) _stmt3.O(_columnIndexOfCategoryId3)));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even when the converter check throws.
                        _stmt3.close();
                    }
                */
                default:
                    // In the click case the argument is the clicked view, not a connection.
                    View it = (View) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    int i4 = this.key;
                    Object obj2 = this.owner;
                    // The listener is cast straight to MyCreativeFragment, so any other listener
                    // type throws here.
                    MyCreativeFragment callback = (MyCreativeFragment) ((WallpaperAdapter) obj2).listener;
                    // With no listener the click is ignored.
                    if (callback != null) {
                        // The position must be a valid index into items. Otherwise get throws
                        // before the callbacks run.
                        String str = (String) ((List) ((WallpaperAdapter) obj2).items).get(i4);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "imageUrl");
                        try {
                            // The selection is reported before the image is opened.
                            callback.onWallpaperSelected();
                            callback.openImage(str);
                            unit = Unit.INSTANCE;
                        } catch (Exception e) {
                            e.printStackTrace();
                            unit = Unit.INSTANCE;
                        }
                        return unit;
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions from closing a statement pass without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

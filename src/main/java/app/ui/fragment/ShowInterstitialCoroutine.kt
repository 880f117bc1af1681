package app.ui.fragment

import com.google.android.gms.internal.measurement.H1_2
import database.TransactionBlock
import app.repository.AnimalRepository

// Runs a write transaction on the DAO's database when the DAO is available.
suspend fun showInterstitial(db: AnimalRepository) {
    val dao = db.animalDao
    // A null DAO makes this a silent no-op, with no transaction run.
    if (dao != null) {
        H1_2.l(dao.database, TransactionBlock(4), false, true)
    }
}

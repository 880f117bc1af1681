package repository;

import android.content.DialogInterface;

import app.repository.AnimalRepository;

/**
 * The catalogue error dialog closed: a later failure may show it again.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final AnimalRepository repository;

    public DismissListener(AnimalRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        repository.errorShown = false;
    }
}

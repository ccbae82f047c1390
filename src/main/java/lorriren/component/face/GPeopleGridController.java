/*
 * Guest version of the people screen. onCreate supplies the layout resource id, and onViewCreated
 * sets the screen title and puts a tip into the layout's empty view, with no people data loaded.
 */
package lorriren.component.face;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import lorriren.presentation.AbsController;
import lorriren.presentation.ControllerContainer;
import lorriren.ui.widget.EmptyView;

class GPeopleGridController extends AbsController{

    private EmptyView emptyView;

    GPeopleGridController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri uri, Bundle arguments, Bundle savedInstanceState) {
        return R.layout.controller_guest_people_grid;
    }

    @Override
    public void onViewCreated(View contentView) {
        getContainer().setTitle(R.string.people);

        // The layout must contain an EmptyView with id "empty"; otherwise this lookup returns null
        // and the next line fails.
        emptyView = contentView.findViewById(R.id.empty);
        emptyView.setInfoText(R.string.guest_people_tip);
    }
}

/*
 * Drives app startup through beans looked up by string key from BeanManager when the presenter is
 * built. init hands off to the sync manager's observable. migrateData moves media from the guest
 * library into the session library, grouped by guest tags of type 100. It then always deletes
 * those guest tags.
 */
package lorriren.component.main;

import android.support.v4.util.Pair;

import lorriren.model.AppModel;
import lorriren.model.GLibModel;
import lorriren.model.GTagModel;
import lorriren.model.SLibModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Profile;
import lorriren.model.data.Tag;
import lorriren.presentation.BeanManager;
import lorriren.service.SyncManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import solid.util.Lists;

public final class InitPresenter {
    private final AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
    private final SLibModel libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
    private final SyncManager syncManager = (SyncManager) BeanManager.getInstance().get("sync_spirit");

    public Observable<Integer> init() {
        return this.syncManager.init();
    }

    public Profile getProfile() {
        return this.appModel.getProfile();
    }

    public void migrateData() {
        // opt is used instead of get, so migration is skipped when either guest bean is absent.
        GLibModel guestLibModel = (GLibModel) BeanManager.getInstance().opt("guest_lib_model");
        GTagModel guestTagModel = (GTagModel) BeanManager.getInstance().opt("guest_tag_model");
        if (guestLibModel != null && guestTagModel != null) {
            List<Tag> tags = guestTagModel.loadTagByType(100);
            if (!Lists.isEmpty(tags)) {
                try {
                    List<Pair<Tag, List<LocalMedia>>> tagMedias = new ArrayList<>(2);

                    for (Tag tag : tags) {
                        List<LocalMedia> medias = (List<LocalMedia>) guestLibModel.queryByTagSync(tag.id, true);
                        if (!Lists.isEmpty(medias)) {
                            // Tags with no media are left out, so the migration receives only
                            // non-empty groups.
                            tagMedias.add(Pair.create(tag, medias));
                        }
                    }

                    if (Lists.isEmpty(tagMedias)) {
                        return;
                    }

                    this.libModel.migrateFromGuest(tagMedias, false);
                } finally {
                    // Runs on every path once tags exist: after migration, after the early return
                    // when no tag had media, and when a query or the migration throws. As a
                    // result, guest tags are never migrated twice.
                    guestTagModel.deleteTags(tags);
                }
            }
        }
    }
}

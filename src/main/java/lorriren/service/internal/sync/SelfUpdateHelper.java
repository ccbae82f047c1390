/*
 * Pulls incremental account changes from the server page by page and writes them into local
 * models. update loops while ZSET mode is enabled and the server reports more pages, sending the
 * stored prev cursor when there is one. It hands each page to progressMediaDataZSET, which splits
 * media tags, media, contacts, tags and people into save and delete lists for the matching models.
 * After each page, update stores the cursor and sends the running media count to the subscriber.
 */
package lorriren.service.internal.sync;

import android.text.TextUtils;
import android.util.Log;

import lorriren.model.IConsistenceModel;
import lorriren.model.SFaceModel;
import lorriren.model.SLibModel;
import lorriren.model.SStatusModel;
import lorriren.model.STagModel;
import lorriren.model.SUserModel;
import lorriren.model.api.Api;
import lorriren.model.api.response.NMedia;
import lorriren.model.api.response.NMediaTags;
import lorriren.model.api.response.NPeople;
import lorriren.model.api.response.NTag;
import lorriren.model.api.response.NUser;
import lorriren.model.api.response.NUserUpdateResponse;
import lorriren.model.data.CloudDeleted;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Tag;
import lorriren.model.data.User;
import lorriren.model.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import solid.util.L;

final class SelfUpdateHelper {
    private static final String TAG = "EPG_SelfUpdateHelper";
    /**
     * Page size sent with every request, with or without a cursor.
     */
    private static final int SELF_UPDATE_COUNT_PER_REQUEST = 200;

    private static void progressMediaDataZSET(NUserUpdateResponse response, SLibModel libModel, IConsistenceModel consistenceModel,
                                              SUserModel userModel, STagModel tagModel, SFaceModel faceModel) {
        // A response without data changes no local model.
        if (response == null || response.data == null) {
            return;
        }

        // The three lists are filled in step, so index i of each one belongs to the same media
        // item when they are passed to savePeopleTags.
        if (response.data.mediaTagsList != null && response.data.mediaTagsList.length > 0) {
            List<Long> insertMediaIds = new ArrayList<>();
            List<long[]> insertTags = new ArrayList<>();
            List<long[]> insertPeopleTags = new ArrayList<>();
            for (NMediaTags mediaTags : response.data.mediaTagsList) {
                insertMediaIds.add(mediaTags.mediaId);
                insertTags.add(mediaTags.tags);
                insertPeopleTags.add(mediaTags.peoples);
            }
            tagModel.savePeopleTags(insertMediaIds, insertTags, insertPeopleTags);
        }

        if (response.data.mediaList != null) {
            List<CloudDeleted> deleteMedias = new ArrayList<>();
            List<CloudDeleted> noBackupMedias = new ArrayList<>();
            List<CloudMedia> cloudMedias = new ArrayList<>();
            for (NMedia media : response.data.mediaList) {
                // Status 0 means a live cloud media item, which is converted and saved. The other
                // handled statuses are recorded by id and md5.
                switch (media.status) {
                    case 0:
                        CloudMedia cloudMedia = media.toCloudMedia();
                        cloudMedias.add(cloudMedia);
                        break;
                    // 204 goes to the no-backup list; an entry without an md5 is logged and
                    // skipped, because CloudDeleted needs one.
                    case 204:
                        if (media.md5 == null) {
                            L.e(TAG, media.id + " md5 is null");
                        } else {
                            noBackupMedias.add(new CloudDeleted(media.id, media.md5, media.status));
                        }
                        break;
                    // 404 and 999 are both recorded as deleted in the cloud.
                    case 404:
                    case 999:
                        if (media.md5 == null) {
                            L.e(TAG, media.id + " md5 is null");
                        } else {
                            deleteMedias.add(new CloudDeleted(media.id, media.md5, media.status));
                        }
                        break;
                    default:
                        Log.e(TAG, "unknown status: " + media.status);
                        break;
                }
            }
            // Each list is written once per page, and even an empty media array reaches all four
            // calls. handleRecycleLocalMedia receives the same live list that was just saved.
            consistenceModel.insertCloudDeleted(deleteMedias);
            consistenceModel.insertNoBackup(noBackupMedias);
            libModel.saveCloudMedias(cloudMedias);
            libModel.handleRecycleLocalMedia(cloudMedias);
        }

        // Contacts flagged as deleted are removed by id; the others are saved with isContact set.
        // Unlike tags and people, an empty array still reaches both calls.
        if (response.data.contactList != null) {
            List<User> should_update_contacts = new ArrayList<>();
            List<Long> should_remove_contact_ids = new ArrayList<>();
            for (NUser user : response.data.contactList) {
                if (user.deleted) {
                    should_remove_contact_ids.add(user.id);
                } else {
                    User coUser = user.toUser();
                    coUser.isContact = true;
                    should_update_contacts.add(coUser);
                }
            }

            userModel.saveContactListSync(should_update_contacts);
            userModel.removeContactListSync(should_remove_contact_ids);
        }

        if (response.data.tagList != null && response.data.tagList.length > 0) {
            List<Long> delete_tag_ids = new ArrayList<>(4);
            List<Tag> update_tags = new ArrayList<>(response.data.tagList.length);
            for (NTag tag : response.data.tagList) {
                // tags of type 5 are not saved
                if (tag.type != 5) {
                    // Because of the type check, a deleted type 5 tag is not removed either.
                    if (tag.deleted) {
                        delete_tag_ids.add(tag.id);
                    } else {
                        update_tags.add(tag.toTag());
                    }
                }
            }
            tagModel.saveTags(update_tags);
            tagModel.deleteTag(delete_tag_ids);
        }

        if (response.data.peopleList != null && response.data.peopleList.length > 0) {
            List<Tag> update_people_tags = new ArrayList<>();
            List<Long> delete_people_tag_ids = new ArrayList<>();
            for (NPeople people : response.data.peopleList) {
                // The checks run in order, so deleted or status 405 wins first. For example, type
                // 2 with status 1 is deleted, while type 2 with status 0 is saved. Statuses
                // outside 0, 2, 3 and 204 are only logged.
                if (people.deleted || people.status == 405) {
                    delete_people_tag_ids.add(people.peopleId);
                } else if (people.type == 2 && people.status == 1) {
                    delete_people_tag_ids.add(people.peopleId);
                } else if (people.status == 0 || people.status == 2 || people.status == 3 || people.status == 204) {
                    update_people_tags.add(people.toPeopleTag());
                } else {
                    L.d("wht", "people id " + people.peopleId + " " + people.name + "  " + people.status + " \n" + people.coverUrl);
                }
            }

            // Deletions run before saves here, which is the reverse of the tag block above.
            faceModel.deletePeoples(delete_people_tag_ids);
            faceModel.savePeoples(update_people_tags);
        }
    }

    public static void update(SStatusModel statusModel, Api api, SLibModel libModel,
                              IConsistenceModel consistenceModel, SUserModel userModel, STagModel tagModel, SFaceModel faceModel, Subscriber<? super Integer> subscriber) {
        int self_update_count = 0;
        boolean self_update_has_more = true;
        // isZSetEnable is checked again before every page, so turning it off stops the loop after
        // the current page.
        while (self_update_has_more && statusModel.isZSetEnable()) {
            String prev = statusModel.getSelfUpdatePrevZSET();
            NUserUpdateResponse resp;
            // An empty stored cursor requests the first page; otherwise the request continues from
            // prev.
            if (TextUtils.isEmpty(prev)) {
                resp = RetrofitHelper.execute(api.getUserUpdateZSET(SELF_UPDATE_COUNT_PER_REQUEST));
            } else {
                resp = RetrofitHelper.execute(api.getUserUpdateZSET(SELF_UPDATE_COUNT_PER_REQUEST, prev));
            }
            progressMediaDataZSET(resp, libModel, consistenceModel, userModel, tagModel, faceModel);

            // The cursor is overwritten only with a non-empty value, so a page without one keeps
            // the earlier cursor for the next request or run.
            if (resp.pagination != null && !TextUtils.isEmpty(resp.pagination.prev)) {
                statusModel.setSelfUpdatePrevZSET(resp.pagination.prev);
            }
            // Every media entry counts, including ones skipped for an unknown status or a missing
            // md5. For example, pages of 200 and 50 media report 200 and then 250.
            if (resp.data != null) {
                if (resp.data.mediaList != null) {
                    self_update_count += resp.data.mediaList.length;
                }
            }
            // A missing pagination block ends the loop after this page.
            if (resp.pagination != null) {
                self_update_has_more = resp.pagination.hasMore;
            } else {
                self_update_has_more = false;
            }

            // The subscriber may be null; it receives the running total once per page and no
            // completion signal from here.
            if (subscriber != null) {
                subscriber.onNext(self_update_count);
            }
        }
        // If ZSET was turned off during the run, the cloud media outdated flag is left as it was.
        if (statusModel.isZSetEnable()) {
            statusModel.setCloudMediaOutdated(false);
        }
    }
}

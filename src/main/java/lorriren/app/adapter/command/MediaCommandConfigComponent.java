/*
 * Supplies the ordered menu items for each media context menu. getFactoryMap registers
 * MediaCommandRegistry under the command registry key. When asked for a context id, the registry
 * picks an ordered list of menu item classes and passes it to a private varargs helper. The helper
 * keeps only the classes also registered under the media command key and instantiates each, so the
 * same context can yield fewer items depending on which components are registered. Each call
 * builds new item instances; nothing is cached between calls.
 */
package lorriren.app.adapter.command;

import android.support.annotation.NonNull;
import android.util.Log;

import lorriren.R;
import lorriren.component.EPComponent;
import lorriren.component.EPComponents;
import lorriren.component.backup.adapter.command.DownloadCloudMediaMenuItem;
import lorriren.component.base.adapter.command.DeleteMosaicMediaListMenuItem;
import lorriren.component.base.adapter.command.DeletePreviewMediaListMenuItem;
import lorriren.component.base.adapter.command.FolderDeleteMosaicMediaListMenuItem;
import lorriren.component.base.adapter.command.FolderDeletePreviewMediaListMenuItem;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.detail.adapter.command.DetailMediaMenuItem;
import lorriren.component.editor.adapter.command.BeautyMediaMenuItem;
import lorriren.component.editor.adapter.command.TuyaMediaMenuItem;
import lorriren.component.face.adapter.command.PeopleDeleteMosaicMediaListMenuItem;
import lorriren.component.face.adapter.command.PeopleDeletePreviewMediaListMenuItem;
import lorriren.component.personalalbum.adapter.command.PersonalAlbumDeleteMediaListMenuItem;
import lorriren.component.personalalbum.adapter.photo.AddToPersonalAlbumMenuItem;
import lorriren.component.privacy.adapter.command.DecryptMosaicMediaListMenuItem;
import lorriren.component.privacy.adapter.command.DecryptPreviewMediaListMenuItem;
import lorriren.component.privacy.adapter.command.EncryptMosaicMediaListMenuItem;
import lorriren.component.privacy.adapter.command.EncryptPreviewMediaListMenuItem;
import lorriren.component.privacy.adapter.command.PrivacyDeleteMosaicMediaListMenuItem;
import lorriren.component.privacy.adapter.command.PrivacyDeletePreviewMediaListMenuItem;
import lorriren.component.share.adapter.command.SetAsMediaListMenuItem;
import lorriren.component.share.adapter.command.ShareMediaListMenuItem;
import lorriren.component.slideshow.adapter.command.SlideshowMenuItem;
import lorriren.component.smartalbum.command.adapter.SmartAlbumDeleteMediaListMenuItem;
import lorriren.component.trash.adapter.command.PermanentlyDeleteMediaListMenuItem;
import lorriren.component.trash.adapter.command.RecoverMediaListMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public class MediaCommandConfigComponent implements EPComponent {

  /**
   * Returns a new map on each call with a single key, which points at the registry class rather
   * than an instance.
   */
  @Override public Map<String, Set<Class<?>>> getFactoryMap() {
    Map<String, Set<Class<?>>> componentMap = new HashMap<>();
    componentMap.put("/ui/command/registry",
        SetUtils.newHashSet((Class<?>) MediaCommandRegistry.class));
    return componentMap;
  }

  /**
   * Maps menu context ids from R.id to the ordered menu items for that context.
   */
  public static class MediaCommandRegistry implements CommandRegistry {
    private static final String TAG = "EPG_MediaCommandReg";

    /**
     * Builds the items in argument order, and that order becomes the menu order. Classes not
     * registered under the media command key are skipped without error.
     */
    @SafeVarargs private final List<MediaListMenuItem> getMenuItemList(
        Class<? extends MediaListMenuItem>... clazzs) {
      List<MediaListMenuItem> itemList = new ArrayList<>();
      // The try wraps the whole loop. If one class fails to instantiate, the loop stops there and
      // the items created so far are still returned.
      try {
        for (Class<? extends MediaListMenuItem> clazz : clazzs) {
          if (EPComponents.contain("/ui/command/media", clazz)) {
            // Class.newInstance needs an accessible no-argument constructor and creates a fresh
            // item on every call.
            itemList.add(clazz.newInstance());
          }
        }
      } catch (Throwable e) {
        // The failure is logged and printed but not rethrown, so callers see only a shorter list.
        Log.e(TAG, "unable to create menu item class ");
        e.printStackTrace();
      }
      return itemList;
    }

    /**
     * Never returns null: every case assigns the helper's list, and an unknown id gets an empty
     * list. Where a delete or encrypt item comes in Preview and Mosaic forms, preview contexts
     * take the Preview class and mosaic contexts the Mosaic class.
     */
    @NonNull @Override public List<MediaListMenuItem> getMenuItemList(int contextId) {
      List<MediaListMenuItem> menuItemList;
      switch (contextId) {
        // Local and folder previews get the same seven items. Both use the folder delete variant
        // and have no cloud download item.
        case R.id.menu_media_preview_local:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              FolderDeletePreviewMediaListMenuItem.class, BeautyMediaMenuItem.class,
              DetailMediaMenuItem.class, TuyaMediaMenuItem.class, SetAsMediaListMenuItem.class,
              EncryptPreviewMediaListMenuItem.class);
          break;
        // Search, personal album, smart album, people and photo previews share one eight-item
        // layout. The layouts differ only in the delete item, and all include the cloud download
        // item.
        case R.id.menu_media_preview_search:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              DeletePreviewMediaListMenuItem.class, BeautyMediaMenuItem.class,
              DetailMediaMenuItem.class, TuyaMediaMenuItem.class, DownloadCloudMediaMenuItem.class,
              SetAsMediaListMenuItem.class, EncryptPreviewMediaListMenuItem.class);
          break;
        case R.id.menu_media_preview_personalalbum:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              PersonalAlbumDeleteMediaListMenuItem.class, BeautyMediaMenuItem.class,
              DetailMediaMenuItem.class, TuyaMediaMenuItem.class, DownloadCloudMediaMenuItem.class,
              SetAsMediaListMenuItem.class, EncryptPreviewMediaListMenuItem.class);
          break;
        case R.id.menu_media_preview_smartalbum:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              SmartAlbumDeleteMediaListMenuItem.class, BeautyMediaMenuItem.class,
              DetailMediaMenuItem.class, TuyaMediaMenuItem.class, DownloadCloudMediaMenuItem.class,
              SetAsMediaListMenuItem.class, EncryptPreviewMediaListMenuItem.class);
          break;
        case R.id.menu_media_preview_folder:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              FolderDeletePreviewMediaListMenuItem.class, BeautyMediaMenuItem.class,
              DetailMediaMenuItem.class, TuyaMediaMenuItem.class, SetAsMediaListMenuItem.class,
              EncryptPreviewMediaListMenuItem.class);
          break;
        // A single local preview offers only the detail item, so if that class is not registered
        // under the media key, the menu is empty.
        case R.id.menu_media_preview_single_local:
          menuItemList = getMenuItemList(DetailMediaMenuItem.class);
          break;
        case R.id.menu_media_preview_people:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              PeopleDeletePreviewMediaListMenuItem.class, BeautyMediaMenuItem.class,
              DetailMediaMenuItem.class, TuyaMediaMenuItem.class, DownloadCloudMediaMenuItem.class,
              SetAsMediaListMenuItem.class, EncryptPreviewMediaListMenuItem.class);
          break;
        // The search and photo mosaic lists are identical. They are the only mosaic lists with the
        // add-to-personal-album item.
        case R.id.menu_media_mosaic_search:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              DeleteMosaicMediaListMenuItem.class, AddToPersonalAlbumMenuItem.class,
              EncryptMosaicMediaListMenuItem.class);
          break;
        // The personal album, smart album, folder and people mosaic lists follow one three-item
        // pattern: share, a context-specific delete, then encrypt.
        case R.id.menu_media_mosaic_personalalbum:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              PersonalAlbumDeleteMediaListMenuItem.class, EncryptMosaicMediaListMenuItem.class);
          break;
        case R.id.menu_media_mosaic_smartalbum:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              SmartAlbumDeleteMediaListMenuItem.class, EncryptMosaicMediaListMenuItem.class);
          break;
        // The smart album and personal album menus both hold just the slideshow item.
        case R.id.menu_smartalbum:
          menuItemList = getMenuItemList(SlideshowMenuItem.class);
          break;
        case R.id.menu_personalalbum:
          menuItemList = getMenuItemList(SlideshowMenuItem.class);
          break;
        case R.id.menu_media_mosaic_folder:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              FolderDeleteMosaicMediaListMenuItem.class, EncryptMosaicMediaListMenuItem.class);
          break;
        case R.id.menu_media_mosaic_people:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              PeopleDeleteMosaicMediaListMenuItem.class, EncryptMosaicMediaListMenuItem.class);
          break;
        case R.id.menu_media_mosaic_photo:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              DeleteMosaicMediaListMenuItem.class, AddToPersonalAlbumMenuItem.class,
              EncryptMosaicMediaListMenuItem.class);
          break;
        case R.id.menu_media_preview_photo:
          menuItemList = getMenuItemList(ShareMediaListMenuItem.class,
              DeletePreviewMediaListMenuItem.class, BeautyMediaMenuItem.class,
              DetailMediaMenuItem.class, TuyaMediaMenuItem.class, DownloadCloudMediaMenuItem.class,
              SetAsMediaListMenuItem.class, EncryptPreviewMediaListMenuItem.class);
          break;
        // Kids contexts have no share item, and the kids preview adds detail after the delete
        // item.
        case R.id.menu_media_mosaic_kids:
          menuItemList = getMenuItemList(DeleteMosaicMediaListMenuItem.class);
          break;
        case R.id.menu_media_preview_kids:
          menuItemList = getMenuItemList(DeletePreviewMediaListMenuItem.class,
              DetailMediaMenuItem.class);
          break;
        // Privacy contexts pair a privacy delete with a decrypt item in place of encrypt.
        case R.id.menu_media_preview_privacy:
          menuItemList = getMenuItemList(PrivacyDeletePreviewMediaListMenuItem.class,
              DecryptPreviewMediaListMenuItem.class);
          break;
        case R.id.menu_media_mosaic_privacy:
          menuItemList = getMenuItemList(PrivacyDeleteMosaicMediaListMenuItem.class,
              DecryptMosaicMediaListMenuItem.class);
          break;
        // Both trash contexts fall through to one list: recover first, then permanent delete.
        case R.id.menu_media_mosaic_trash:
        case R.id.menu_media_preview_trash:
          menuItemList =
              getMenuItemList(RecoverMediaListMenuItem.class, PermanentlyDeleteMediaListMenuItem.class);
          break;
          // Duplicate-clean previews offer only the detail item, the same as a single local
          // preview.
          case R.id.menu_media_preview_clean_duplicate:
              menuItemList = getMenuItemList(DetailMediaMenuItem.class);
              break;

        // An unknown id yields a new mutable empty list rather than null, as the @NonNull return
        // requires.
        default:
          menuItemList = new ArrayList<>();
          break;
      }

      return menuItemList;
    }
  }
}

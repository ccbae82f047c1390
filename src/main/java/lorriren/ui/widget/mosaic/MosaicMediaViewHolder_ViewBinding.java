package lorriren.ui.widget.mosaic;
// ButterKnife's generated binding for MosaicMediaViewHolder (proposed by the browse helper; the tree has none, so its @BindView fields stay null).
public class MosaicMediaViewHolder_ViewBinding<T extends MosaicMediaViewHolder> implements butterknife.Unbinder {
  protected T target;
  public MosaicMediaViewHolder_ViewBinding(T target, android.view.View source) {
    this.target = target;
    target.image = butterknife.internal.Utils.findRequiredViewAsType(source, lorriren.R.id.tuya_id_paint_size_select_panel, "field 'image'", lorriren.ui.widget.MediaView.class);
    target.debug = butterknife.internal.Utils.findRequiredViewAsType(source, lorriren.R.id.tuya_id_rectangle, "field 'debug'", android.widget.TextView.class);
    target.indicator = butterknife.internal.Utils.findRequiredViewAsType(source, lorriren.R.id.tuya_id_pathline, "field 'indicator'", lorriren.ui.widget.MediaSyncIndicatorView.class);
  }
  public void unbind() { target = null; }
}

/*
 * Reads and builds a FlatBuffers table for one cloud media record: a 64-bit id and six strings,
 * namely md5, format, original, preview and thumbnail fids, and a token. Readers wrap a buffer
 * with getRootAsFBCloudMedia; each accessor then looks its field up through the vtable and returns
 * 0 or null when the field is absent. Writers first create the strings in a FlatBufferBuilder,
 * then call either createFBCloudMedia, or startFBCloudMedia, the add methods and endFBCloudMedia,
 * in that order.
 */
package lorriren.model.data.fbs;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 云端的媒体信息，来自服务器
 */
@SuppressWarnings("unused")
public final class FBCloudMedia extends Table {
  public static FBCloudMedia getRootAsFBCloudMedia(ByteBuffer _bb) { return getRootAsFBCloudMedia(_bb, new FBCloudMedia()); }
  /**
   * Switches the buffer to little-endian, then adds the offset stored at the current position to
   * that position; for example, position 0 holding 12 places the table at 12. Passing obj reuses
   * one instance instead of allocating a new one.
   */
  public static FBCloudMedia getRootAsFBCloudMedia(ByteBuffer _bb, FBCloudMedia obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * Every accessor reads relative to bb_pos, so a reused instance reflects only the most recent
   * call.
   */
  public FBCloudMedia __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * 媒体id
   */
  public long id() { int o = __offset(4); return o != 0 ? bb.getLong(bb_pos + o) : 0L; }
  /**
   * 媒体md5
   */
  public String md5() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Returns the string's raw bytes as a ByteBuffer view without building a String; the element
   * size is 1.
   */
  public ByteBuffer md5AsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  /**
   * 媒体类型
   */
  public String format() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer formatAsByteBuffer() { return __vector_as_bytebuffer(8, 1); }
  /**
   * 媒体文件fid
   */
  public String originalFid() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer originalFidAsByteBuffer() { return __vector_as_bytebuffer(10, 1); }
  /**
   * 预览文件fid
   */
  public String previewFid() { int o = __offset(12); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer previewFidAsByteBuffer() { return __vector_as_bytebuffer(12, 1); }
  /**
   * 缩略图fid
   */
  public String thumbFid() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer thumbFidAsByteBuffer() { return __vector_as_bytebuffer(14, 1); }
  /**
   * 云端媒体加密后临时密码
   */
  public String token() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer tokenAsByteBuffer() { return __vector_as_bytebuffer(16, 1); }

  /**
   * The string arguments are offsets returned earlier by the same builder; an offset of 0 equals
   * the default, so addOffset omits that field.
   */
  public static int createFBCloudMedia(FlatBufferBuilder builder,
      long id,
      int md5,
      int format,
      int originalFid,
      int previewFid,
      int thumbFid,
      int token) {
    builder.startObject(7);
    // The 8-byte id goes first and the offsets follow in reverse slot order; this order affects
    // only layout and padding, while slots are fixed by each add call's first argument.
    FBCloudMedia.addId(builder, id);
    FBCloudMedia.addToken(builder, token);
    FBCloudMedia.addThumbFid(builder, thumbFid);
    FBCloudMedia.addPreviewFid(builder, previewFid);
    FBCloudMedia.addOriginalFid(builder, originalFid);
    FBCloudMedia.addFormat(builder, format);
    FBCloudMedia.addMd5(builder, md5);
    return FBCloudMedia.endFBCloudMedia(builder);
  }

  public static void startFBCloudMedia(FlatBufferBuilder builder) { builder.startObject(7); }
  /**
   * Slots 0 to 6 match the reader offsets 4 to 16 (offset = 4 + 2 × slot); an id of 0 is not
   * stored and still reads back as 0.
   */
  public static void addId(FlatBufferBuilder builder, long id) { builder.addLong(0, id, 0L); }
  public static void addMd5(FlatBufferBuilder builder, int md5Offset) { builder.addOffset(1, md5Offset, 0); }
  public static void addFormat(FlatBufferBuilder builder, int formatOffset) { builder.addOffset(2, formatOffset, 0); }
  public static void addOriginalFid(FlatBufferBuilder builder, int originalFidOffset) { builder.addOffset(3, originalFidOffset, 0); }
  public static void addPreviewFid(FlatBufferBuilder builder, int previewFidOffset) { builder.addOffset(4, previewFidOffset, 0); }
  public static void addThumbFid(FlatBufferBuilder builder, int thumbFidOffset) { builder.addOffset(5, thumbFidOffset, 0); }
  public static void addToken(FlatBufferBuilder builder, int tokenOffset) { builder.addOffset(6, tokenOffset, 0); }
  /**
   * Returns the table's offset within the builder, ready to pass to finish or to store in a parent
   * table.
   */
  public static int endFBCloudMedia(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}

/*
 * Recycles Tile objects. putTile resets a tile and queues it, and obtainTile returns a queued tile
 * or a new one. Both methods lock the single instance.
 */
package lorriren.preview.utils;

import lorriren.preview.data.Tile;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TilePoolUtil {

    private Queue<Tile> tilePool = new ArrayDeque<>();

    private static TilePoolUtil tilePoolUtil;

    private TilePoolUtil() {

    }

    public synchronized Tile obtainTile() {
        while (tilePool.size() != 0) {
            Tile tile = tilePool.poll();
            if (tile != null) {
                return tile;
            }
        }
        return new Tile();
    }

    public synchronized void putTile(Tile tile) {
        // ArrayDeque rejects null elements, so null tiles are skipped.
        if (tile != null) {
            tile.resetState();
            tilePool.add(tile);
        }
    }

    public static TilePoolUtil getInstance() {
        if (tilePoolUtil == null) {
            tilePoolUtil = new TilePoolUtil();
        }
        return tilePoolUtil;
    }

}

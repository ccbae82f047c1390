package lorriren.util.blockingop;

public final class R {
}

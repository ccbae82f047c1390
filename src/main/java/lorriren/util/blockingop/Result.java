/*
 * Plain holder for an operation's data, message and error code, all printed by toString. The
 * no-argument constructor leaves them null, null and 0.
 */
package lorriren.util.blockingop;

public class Result<T> {

    public T data;

    public String msg;

    public int error;

    public Result() {

    }

    public Result(T data, String msg, int error) {
        this.data = data;
        this.msg = msg;
        this.error = error;
    }

    @Override
    public String toString() {
        return "Result{" +
                "data=" + data +
                ", msg='" + msg + '\'' +
                ", error=" + error +
                '}';
    }
}

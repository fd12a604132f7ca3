package de;

/** A database operation asked for by one method call, answered through its result. */
public final class c_2 {
    public final s7.z_2 call;
    public final ze.j_2.d_2 result;

    public c_2(s7.z_2 call, ze.j_2.d_2 result) {
        this.call = call;
        this.result = result;
    }

    public Integer transactionId() {
        return call.argument("transactionId");
    }
}

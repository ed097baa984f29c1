/*
 * Lets protobuf parsing map an int read from the wire to a ProtoBuf.Class.Kind via Kind.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$Class$Kind$1 implements Internal.EnumLiteMap<ProtoBuf.Class.Kind> {
    ProtoBuf$Class$Kind$1() {
    }

    public ProtoBuf.Class.Kind findValueByNumber(int number) {
        return ProtoBuf.Class.Kind.valueOf(number);
    }
}

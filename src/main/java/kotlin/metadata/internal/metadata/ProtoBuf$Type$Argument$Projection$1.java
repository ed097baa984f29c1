/*
 * Maps an int read from the wire to a ProtoBuf.Type.Argument.Projection constant via
 * Projection.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$Type$Argument$Projection$1 implements Internal.EnumLiteMap<ProtoBuf.Type.Argument.Projection> {
    ProtoBuf$Type$Argument$Projection$1() {
    }

    public ProtoBuf.Type.Argument.Projection findValueByNumber(int number) {
        return ProtoBuf.Type.Argument.Projection.valueOf(number);
    }
}

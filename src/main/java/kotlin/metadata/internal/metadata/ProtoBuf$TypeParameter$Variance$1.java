/*
 * Lets protobuf decoding turn a wire number into a ProtoBuf.TypeParameter.Variance through
 * Variance.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$TypeParameter$Variance$1 implements Internal.EnumLiteMap<ProtoBuf.TypeParameter.Variance> {
    ProtoBuf$TypeParameter$Variance$1() {
    }

    public ProtoBuf.TypeParameter.Variance findValueByNumber(int number) {
        return ProtoBuf.TypeParameter.Variance.valueOf(number);
    }
}

/*
 * Lets protobuf decoding turn an int into a ProtoBuf.Modality via Modality.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$Modality$1 implements Internal.EnumLiteMap<ProtoBuf.Modality> {
    ProtoBuf$Modality$1() {
    }

    public ProtoBuf.Modality findValueByNumber(int number) {
        return ProtoBuf.Modality.valueOf(number);
    }
}

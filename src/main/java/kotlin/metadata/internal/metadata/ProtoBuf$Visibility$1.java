/*
 * Lets protobuf decoding map an int field value to a ProtoBuf.Visibility via Visibility.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$Visibility$1 implements Internal.EnumLiteMap<ProtoBuf.Visibility> {
    ProtoBuf$Visibility$1() {
    }

    public ProtoBuf.Visibility findValueByNumber(int number) {
        return ProtoBuf.Visibility.valueOf(number);
    }
}

/*
 * Resolves an int read from the wire to a ProtoBuf.Expression.ConstantValue constant through
 * ConstantValue.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$Expression$ConstantValue$1 implements Internal.EnumLiteMap<ProtoBuf.Expression.ConstantValue> {
    ProtoBuf$Expression$ConstantValue$1() {
    }

    public ProtoBuf.Expression.ConstantValue findValueByNumber(int number) {
        return ProtoBuf.Expression.ConstantValue.valueOf(number);
    }
}

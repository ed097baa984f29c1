/*
 * Used by protobuf decoding to turn an int field value into a ProtoBuf.Effect.InvocationKind via
 * InvocationKind.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$Effect$InvocationKind$1 implements Internal.EnumLiteMap<ProtoBuf.Effect.InvocationKind> {
    ProtoBuf$Effect$InvocationKind$1() {
    }

    public ProtoBuf.Effect.InvocationKind findValueByNumber(int number) {
        return ProtoBuf.Effect.InvocationKind.valueOf(number);
    }
}

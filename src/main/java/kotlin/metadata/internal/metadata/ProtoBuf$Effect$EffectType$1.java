/*
 * Maps a wire number to a ProtoBuf.Effect.EffectType constant by delegating to EffectType.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$Effect$EffectType$1 implements Internal.EnumLiteMap<ProtoBuf.Effect.EffectType> {
    ProtoBuf$Effect$EffectType$1() {
    }

    public ProtoBuf.Effect.EffectType findValueByNumber(int number) {
        return ProtoBuf.Effect.EffectType.valueOf(number);
    }
}

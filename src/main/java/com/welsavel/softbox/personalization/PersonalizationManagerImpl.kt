/*
 * Reads and rewrites interest weights through ContentDao and orders content by them.
 * executeInitialWeighting raises the chosen interests to the current top weight and decays all the
 * others, while shiftPriority loads one interest and the full list and hands both to
 * executeInterestUpdate. getPersonalizedContent returns the stored content unchanged, in weighted
 * random order, or with up to K interest groups moved to the end. Every weight change is written
 * back one entity at a time with updateInterest.
 */
package com.welsavel.softbox.personalization

import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.db.content.ContentDao
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.db.content.copyWith
import com.dallaza.firstapp.posseCommon.Log
import kotlin.math.log
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import timber.log.Timber

class PersonalizationManagerImpl(private val dao: ContentDao):  PersonalizationManager {

    override suspend fun executeInitialWeighting(items: List<String>) {
        val entities = dao.getInterests().toSet()
        // maxBy throws when no interests are stored, so this needs at least one row.
        val topWeight = entities.maxBy{it.weight}.weight
        Timber.d("[Weighting] $topWeight")
        val selectedEntities = entities.filter { items.contains(it.key) }
        val selected = selectedEntities
            .map {
                it.copyWith(topWeight)
            }
        val notSelected = (entities - selectedEntities)
            .map {
                // Unchosen interests lose 15% but stay at or above 0.1, e.g. 0.5 becomes 0.425 and
                // 0.1 becomes 0.085, which is floored back to 0.1.
                val value = it.weight * 0.85
                val take = if (value > 0.1) value else 0.1
                it.copyWith(take)
            }
        Timber.d("[Weighting selected] ${selected.map { Pair(it.enTitle,it.weight) }}")
        Timber.d("[Weighting notSelected] ${notSelected.map { Pair(it.enTitle,it.weight) }}")
        (notSelected + selected).forEach { dao.updateInterest(it) }
    }

    suspend fun executeInterestUpdate(entities: List<ContentInterestEntity>,selectedEntity: ContentInterestEntity?) {
        val newEntityList = entities.map {  entity ->
            val shiftBase = if (entity.key == selectedEntity?.key) 2.0 else 0.0001
            // A zero weight becomes 0.001 before decay, so the floor of 0.1 below then applies.
            val weight = entity.weight.takeIf { it != 0.0 } ?: 0.001
            val decayBase = weight * 0.95
            // This is a moving average with factor 0.95 toward 2.0 for the selected key and 0.0001
            // otherwise, e.g. 0.5 becomes 0.575 if selected and 0.475005 if not, and 1.0 selected
            // gives 1.05, capped to 1.0.
            val newWeight = decayBase + (shiftBase * (1 - 0.95))
            val taken = max(0.1, newWeight)
            entity.copyWith(min(1.0,taken))
        }
        newEntityList.forEach {
            dao.updateInterest(it)
        }
    }

    override suspend fun forceWeight(key:String, weight: Double) {
        Log.debug("[Weighting] forceWeight")
        // An unknown key returns without writing anything.
        val entity = dao.getInterestById(key) ?: return
        val updatedInterest = entity.copyWith(weight)
        dao.updateInterest(updatedInterest)
    }

    override suspend fun getPersonalizedContent(key: String, type: PersonalizationType): List<AppContentEvent> {
        val content = dao.getPersonalizedContent(key)
        val mutableList = content.toMutableList()
        when (type) {
            PersonalizationType.DETERMINISTIC -> return mutableList
            PersonalizationType.RANDOM -> {
                val output = mutableListOf<AppContentEvent>()
                // Items are drawn without replacement, and the weights are read again from the DAO
                // on each pass; an interest with no row counts as 0.1.
                while (mutableList.isNotEmpty()) {
                    val weightList = mutableList.map {
                        dao.getInterestById(it.interestKey)?.weight ?: 0.1
                    }
                    val chosen = weightSelectRandom(mutableList,weightList)
                    output.add(chosen)
                    mutableList.remove(chosen)
                }
                return output
            }
            PersonalizationType.LIST -> {
                val topTwoList = mutableListOf<AppContentEvent>()
                val remainingList =  mutableList.toMutableList()
                val used = mutableListOf<String>()
                // The first item seen for each new interest key is taken, and when the draw
                // exceeds 0.6 (about 40% of the time) the next item with the same key is taken
                // too.
                for (item in mutableList) {
                    if (used.contains(item.interestKey)) continue
                    val number = Random.nextDouble()
                    remainingList.remove(item)
                    topTwoList.add(item)
                    val interestId = item.interestKey
                    used.add(interestId)
                    if (number > .6) {
                        val match = remainingList.firstOrNull { it.interestKey == interestId }
                        if (match != null) {
                            remainingList.remove(match)
                            topTwoList.add(match)
                        }
                    }
                    // The loop stops once K distinct keys have been used, so at most 12 items are
                    // picked.
                    if (used.size == K) {
                        break
                    }
                }
                remainingList.shuffle()
                Log.debug("[List weight outputs] : \n$topTwoList \n$remainingList")
                // The picked items go after the shuffled rest, so they end up at the end of the
                // list.
                return  remainingList + topTwoList
            }
        }
    }

    // Picks an item at random, with chances following log10(9 * weight + 1)
    fun <T> weightSelectRandom(items: List<T>, weights: List<Double>): T {
        val random = Random.nextDouble()
        // log10(9w + 1) sends 0 to 0 and 1 to 1, e.g. w = 0.1 gives about 0.279, which flattens
        // the gaps between small weights.
        val scaled = weights.map { log((10.0 - 1) * it + 1, 10.0) }
        var remaining = random * scaled.sum()
        scaled.forEachIndexed { index, value ->
            remaining -= value
            if (remaining <= 0.0) {
                return items[index]
            }
        }
        // This is reached only if rounding leaves remaining above zero after the last subtraction.
        return items.last()
    }

    companion object{
        private const val K = 6
    }
    override suspend fun shiftPriority(key:String) {
        val interests = dao.getInterestById(key) ?: return
        val entities = dao.getInterestsInclusive()
        executeInterestUpdate(entities, interests)
    }
}

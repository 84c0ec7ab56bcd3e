/*
 * Compiled selection for one root field, GenreCollection, read with no arguments as a nullable
 * list of nullable strings.
 */
package com.telvoto.wikianime.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.telvoto.wikianime.type.GraphQLString

object AllGenresQuerySelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "GenreCollection",
          type = GraphQLString.type.list()
      ).build()
  )
}

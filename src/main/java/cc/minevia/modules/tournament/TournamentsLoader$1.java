/*
 * Treats two tournament responses as equal when their tourneys arrays match element by element.
 */
package cc.minevia.modules.tournament;

import cc.minevia.data.responses.TournamentResponse;

import java.util.Arrays;

import nucleus.model.RetrofitCachingModel.Comparator;

class TournamentsLoader$1
  implements Comparator<TournamentResponse>
{
  TournamentsLoader$1(TournamentsLoader loader) {}
  
  @Override
  public boolean equal(TournamentResponse response, TournamentResponse otherResponse)
  {
    if ((response != null) && (otherResponse != null)) {
      return Arrays.equals(response.tourneys, otherResponse.tourneys);
    }
    // A null response on either side counts as different, even when both are null.
    return false;
  }
}

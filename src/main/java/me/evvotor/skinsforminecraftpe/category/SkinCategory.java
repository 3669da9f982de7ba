package me.evvotor.skinsforminecraftpe.category;

/**
 * A category of skin.
 */
public enum SkinCategory
{
    // A general category of all skins.
    ALL_SKINS,
    // A category of fantasy skins.
    FANTASY_SKINS,
    // A category of featured skins.
    FEATURED_SKINS,
    // A category of skins used for another game.
    GAME_SKINS,
    // A category of skins used for mobs.
    MOB_SKINS,
    // A category of the most downloaded skins.
    MOST_DOWNLOADS,
    // A category of liked skins.
    MOST_LIKES,
    // A category of recently created skins.
    MOST_RECENT,
    // All other skins (outside of defined categories).
    OTHER_SKINS,
    // A category of skins reserved for people.
    PEOPLE_SKINS,
    // A category representing the search.
    SEARCH_SKINS,
    // A category of seasonal skins.
    SEASONAL_SKINS,
    // A category of skins from movies or TV shows.
    TV_AND_MOVIE_SKINS,
    // A category of skins belonging to YouTubers.
    YOUTUBER_SKINS;
}
